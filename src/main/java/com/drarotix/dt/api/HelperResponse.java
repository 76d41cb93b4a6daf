/*
 * Response envelope that Gson fills from the server's ErrorCode, ErrorMsg and Data keys, also
 * stored as a Room entity keyed by id.
 */
package com.drarotix.dt.api;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity
public class HelperResponse {

    @PrimaryKey
    public final int id;

    @SerializedName("ErrorCode")
    public final int errorCode;
    @SerializedName("ErrorMsg")
    public final String errorMsg;

    @SerializedName("Data")
    public String data;

    /**
     * With no SerializedName, Gson matches these by their own field names; Room maps constructor
     * parameters to fields by name.
     */
    public String data1;
    public String data2;
    public String data3;
    public String data4;

    public HelperResponse(int id, int errorCode, String errorMsg, String data, String data1, String data2, String data3, String data4) {
        this.id = id;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.data = data;
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
        this.data4 = data4;
    }
}
