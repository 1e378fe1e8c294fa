package com.vallaren.niuyin.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Handed on by the PULLSERVICE broadcast.
 */
public class NoticeType implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<NoticeType> CREATOR = new Creator<NoticeType>() {
        @Override
        public NoticeType createFromParcel(Parcel in) {
            return new NoticeType();
        }

        @Override
        public NoticeType[] newArray(int size) {
            return new NoticeType[size];
        }
    };
}
