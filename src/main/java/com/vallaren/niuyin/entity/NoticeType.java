/*
 * An immutable count that can travel in an Intent extra: writeToParcel writes the single int and
 * CREATOR reads it back in the same order, so a parcelled NoticeType(5) arrives with count 5.
 */
package com.vallaren.niuyin.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息数量, handed on by the PULLSERVICE broadcast.
 */
public class NoticeType implements Parcelable {

    private final int count;

    public NoticeType(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
    }

    public static final Creator<NoticeType> CREATOR = new Creator<NoticeType>() {
        @Override
        public NoticeType createFromParcel(Parcel in) {
            return new NoticeType(in.readInt());
        }

        @Override
        public NoticeType[] newArray(int size) {
            return new NoticeType[size];
        }
    };
}
