#!/usr/bin/env bash
# Run by the pom (generate-sources): unpacks the AARs that maven-dependency-plugin copied to target/aar,
# puts their classes on the class path (target/classes, or target/test-classes for test AARs), and runs
# Debian's aapt over src/main/res and each AAR's res/. It writes R for the app package and, with
# --extra-packages, for each module package the code names and each AAR package, and the resource
# package and settings that Robolectric reads (com/android/tools/test_config.properties).
set -euo pipefail
T="$PWD/target"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

# Module packages whose R the code names. The three packages with hand-written R classes
# (com.lorvavo.application, com.rallerel.xiren.db, com.shizhefei.view.multitype) are left out.
MODULES="com.lorvavo.find:com.lorvavo.education.school.cloud.applicationmodule:com.renvovan.rainbowchat\
:com.mail.mailv2module:com.lorvavo.education.school.cloud.homepage:com.lorvavo.education.school.cloud.voicemodule\
:com.lorvavo.schedule:com.lorvavo.mail:com.lorvavo.publicdocumentmodule:com.ys.jsst.pmis.commommodule\
:com.lorvavo.publicdoc_rg:com.lorvavo.education.school.cloud.informationmodule:com.lorvavo.smartpenmodule\
:com.ys.checkouttimetable:com.lorvavo.people.reading.my:com.lorvavo.education.school.cloud.login\
:com.lorvavo.attendance:com.lorvavo.education.school.cloud.classschedulecardmodule:com.lorvavo.school.notice\
:com.example.payment.ui.activity:com.bigkoo.pickerview"

RES=() PACKAGES=""
for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar-x/$name"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    fi
    case "$name" in
        androidx.test*) out="$T/test-classes" ;;
        *) out="$T/classes" ;;
    esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ -d "$dir/res" ] && [ "$out" = "$T/classes" ]; then
        RES+=(-S "$dir/res")
        PACKAGES="$PACKAGES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    fi
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" -A src/main/assets \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" \
    --extra-packages "$MODULES$PACKAGES" \
    -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lorvavo.education.school.ys
EOF
