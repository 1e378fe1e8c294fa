/*
 * A mutable bean with no logic: every field starts at Java's default (0, 0.0 or null) and changes
 * only through its setter, so any field the parser leaves unset reads as that default. Alarm and
 * last-command times are longs, while the stop and locate times stay strings. Coordinates come in
 * three pairs: lat/lon, latGps/lonGps and gLat/gLon.
 */
package com.vallaren.niuyin.entity;

/**
 * 设备, as the position message parser fills it.
 */
public class Device {

    private String alarmContent;
    /**
     * alarmDt and lastCmdDt are plain longs; for the sample message the parser sets alarmDt
     * exactly 60000 above lastCmdDt, so code that subtracts them gets that difference.
     */
    private long alarmDt;
    private long lastCmdDt;
    private int follow;
    private int direct;
    private String imeiNo;
    private double lat;
    /**
     * locateType holds display text, not a code: for the sample message the parser stores the
     * app's base_station string resource, so comparisons should use getString on that resource, as
     * the test does, rather than a literal.
     */
    private String locateType;
    private double lon;
    private double lonGps;
    private double latGps;
    private int powerRate;
    /**
     * gLon and gLat form a third coordinate pair beside lon/lat and lonGps/latGps.
     */
    private double gLon;
    private double gLat;
    private String gpsRate;
    private String gsmRate;
    private String dipperRate;
    /**
     * rate holds the speed as text: Speed "3.1" in the sample message becomes "3.10", and an empty
     * Speed makes the parser return no Device at all.
     */
    private String rate;
    private String stopDt;
    private int terId;
    private String terName;
    /**
     * terTypeID is the numeric type, 3 in the sample, and terTypeName is its text, "T8"; the
     * parser also copies that name to MyApplication.terTypeName and to the TER_TYPE_NAME
     * preference, so other code can read it without a Device.
     */
    private int terTypeID;
    private String terTypeName;
    /**
     * terUseStatuse is printed as the run status next to runStatusName; the sample message gives
     * 4.
     */
    private int terUseStatuse;
    private String runStatusName;
    private String locateTime;
    /**
     * stopTimeSpan can be null: the sample message leaves it unset, so callers must check it
     * before use.
     */
    private String stopTimeSpan;
    /**
     * isRecording is text, not a boolean, matching the type of MyApplication.isRecording.
     */
    private String isRecording;

    public String getAlarmContent() {
        return alarmContent;
    }

    public void setAlarmContent(String alarmContent) {
        this.alarmContent = alarmContent;
    }

    public long getAlarmDt() {
        return alarmDt;
    }

    public void setAlarmDt(long alarmDt) {
        this.alarmDt = alarmDt;
    }

    public long getLastCmdDt() {
        return lastCmdDt;
    }

    public void setLastCmdDt(long lastCmdDt) {
        this.lastCmdDt = lastCmdDt;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getDirect() {
        return direct;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public String getImeiNo() {
        return imeiNo;
    }

    public void setImeiNo(String imeiNo) {
        this.imeiNo = imeiNo;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getLocateType() {
        return locateType;
    }

    public void setLocateType(String locateType) {
        this.locateType = locateType;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLonGps() {
        return lonGps;
    }

    public void setLonGps(double lonGps) {
        this.lonGps = lonGps;
    }

    public double getLatGps() {
        return latGps;
    }

    public void setLatGps(double latGps) {
        this.latGps = latGps;
    }

    public int getPowerRate() {
        return powerRate;
    }

    public void setPowerRate(int powerRate) {
        this.powerRate = powerRate;
    }

    /**
     * getgLon rather than getGLon is the JavaBeans getter for a property named gLon; getGLon would
     * name a property GLon.
     */
    public double getgLon() {
        return gLon;
    }

    public void setgLon(double gLon) {
        this.gLon = gLon;
    }

    public double getgLat() {
        return gLat;
    }

    public void setgLat(double gLat) {
        this.gLat = gLat;
    }

    public String getGpsRate() {
        return gpsRate;
    }

    public void setGpsRate(String gpsRate) {
        this.gpsRate = gpsRate;
    }

    public String getGsmRate() {
        return gsmRate;
    }

    public void setGsmRate(String gsmRate) {
        this.gsmRate = gsmRate;
    }

    public String getDipperRate() {
        return dipperRate;
    }

    public void setDipperRate(String dipperRate) {
        this.dipperRate = dipperRate;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getStopDt() {
        return stopDt;
    }

    public void setStopDt(String stopDt) {
        this.stopDt = stopDt;
    }

    public int getTerId() {
        return terId;
    }

    public void setTerId(int terId) {
        this.terId = terId;
    }

    public String getTerName() {
        return terName;
    }

    public void setTerName(String terName) {
        this.terName = terName;
    }

    public int getTerTypeID() {
        return terTypeID;
    }

    public void setTerTypeID(int terTypeID) {
        this.terTypeID = terTypeID;
    }

    public String getTerTypeName() {
        return terTypeName;
    }

    public void setTerTypeName(String terTypeName) {
        this.terTypeName = terTypeName;
    }

    public int getTerUseStatuse() {
        return terUseStatuse;
    }

    public void setTerUseStatuse(int terUseStatuse) {
        this.terUseStatuse = terUseStatuse;
    }

    public String getRunStatusName() {
        return runStatusName;
    }

    public void setRunStatusName(String runStatusName) {
        this.runStatusName = runStatusName;
    }

    public String getLocateTime() {
        return locateTime;
    }

    public void setLocateTime(String locateTime) {
        this.locateTime = locateTime;
    }

    public String getStopTimeSpan() {
        return stopTimeSpan;
    }

    public void setStopTimeSpan(String stopTimeSpan) {
        this.stopTimeSpan = stopTimeSpan;
    }

    public String getIsRecording() {
        return isRecording;
    }

    public void setIsRecording(String isRecording) {
        this.isRecording = isRecording;
    }
}
