/*
 * Lets a host screen receive which fragment to build, its title and its arguments through an
 * Intent or saved state. The Parcel constructor reads back exactly what writeToParcel writes, and
 * CREATOR exposes that constructor to the platform.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.StringRes;

/**
 * What BaseFragmentActivity shows: the fragment class, the title string resource and the
 * fragment's arguments. Parcelable so that it travels in the intent and the saved state.
 */
public class FragmentInfo implements Parcelable {
    private Class clz;
    @StringRes
    private int title;
    private Bundle bundle;

    public FragmentInfo(Class clz, @StringRes int title, Bundle bundle) {
        this.clz = clz;
        this.title = title;
        this.bundle = bundle;
    }

    protected FragmentInfo(Parcel in) {
        // Reads must follow the write order in writeToParcel: class, title, bundle; reordering
        // either side shifts every later value.
        clz = (Class) in.readSerializable();
        title = in.readInt();
        // Passes this class's loader so Parcelable values inside the bundle can be resolved when
        // it is read.
        bundle = in.readBundle(getClass().getClassLoader());
    }

    public Class getClz() {
        return clz;
    }

    public int getTitle() {
        return title;
    }

    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Class object is Serializable, so it can be written this way.
        dest.writeSerializable(clz);
        dest.writeInt(title);
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FragmentInfo> CREATOR = new Creator<FragmentInfo>() {
        @Override
        public FragmentInfo createFromParcel(Parcel in) {
            return new FragmentInfo(in);
        }

        @Override
        public FragmentInfo[] newArray(int size) {
            return new FragmentInfo[size];
        }
    };
}
