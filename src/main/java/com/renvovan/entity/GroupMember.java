/*
 * Holds a user's avatar, nickname and uid, which fastjson maps to and from the snake_case names
 * given in the JSONField annotations. Instances cross Android component boundaries as a
 * Parcelable: writeToParcel writes the three strings and the Parcel constructor, reached through
 * CREATOR, reads them back.
 */
package com.renvovan.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class GroupMember implements Parcelable {

    public GroupMember() {
    }

    /**
     * Reads the strings in the same order writeToParcel writes them (avatar, nickname, uid);
     * changing one order without the other shifts values between fields.
     */
    protected GroupMember(Parcel in) {
        userAvatar = in.readString();
        nickname = in.readString();
        userUid = in.readString();
    }

    /**
     * Sets only the nickname; avatar and uid stay null.
     */
    public GroupMember(String name) {
        this.nickname = name;
    }

    public static final Parcelable.Creator<GroupMember> CREATOR = new Parcelable.Creator<GroupMember>() {
        @Override
        public GroupMember createFromParcel(Parcel in) {
            return new GroupMember(in);
        }

        @Override
        public GroupMember[] newArray(int size) {
            return new GroupMember[size];
        }
    };

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public String getUserUid() {
        return userUid;
    }

    public boolean isPlaceholder() {
        return isPlaceholder;
    }

    public void setPlaceholder(boolean placeholder) {
        isPlaceholder = placeholder;
    }

    @JSONField(name = "user_avatar")
    private String userAvatar;

    @JSONField(name = "nickname")
    private String nickname;

    @JSONField(name = "user_uid")
    private String userUid;

    /**
     * Not written to the parcel, so a member rebuilt from a Parcel always has it false.
     */
    private boolean isPlaceholder = false;


    @Override
    public String toString() {
        return "GroupMember{" +
                "user_avatar = '" + userAvatar + '\'' +
                ",nickname = '" + nickname + '\'' +
                ",user_uid = '" + userUid + '\'' +
                "}";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so zero is the required value.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userAvatar);
        dest.writeString(nickname);
        dest.writeString(userUid);
    }
}
