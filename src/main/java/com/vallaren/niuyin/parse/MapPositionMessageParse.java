/*
 * Turns one device-position JSON string into a Device for the map, reading each field by key and
 * filling coordinates, signal rates, timestamps and status codes. Most keys are read with
 * getString, so each must be present. IsAttent, Direction, TerTypeID and TerTypeCode use the opt
 * accessors and may be absent. Numeric locate-type codes become display text from the Context's
 * resources, and run-status codes become internal numbers. Besides returning the Device, the parse
 * updates two static fields on MyApplication and saves them through SPUtils when they change, so a
 * call has effects on shared app state.
 */
package com.vallaren.niuyin.parse;

import android.content.Context;

import com.vallaren.niuyin.R;
import com.vallaren.niuyin.application.MyApplication;
import com.vallaren.niuyin.entity.Device;
import com.vallaren.niuyin.util.SPUtils;
import com.vallaren.niuyin.util.TimeUtil;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class MapPositionMessageParse {

	/**
	 * 跟随Device解析JSONObject数据
	 * @param jsonObject
	 * @param context
	 * @return
	 */
	public static Device parsePositionDeviceJson(String jsonObject, Context context) {
		// Null input returns null and malformed JSON returns null. A missing key for any getString
		// call, or a non-numeric value for any parse call, throws into the outer catch, which
		// returns null.
		Device device = new Device();
		try {
			// A fresh TimeUtil is made per call; it is used only to turn the AlarmTime and
			// LastComTime text into long values.
			TimeUtil timeUtil = new TimeUtil();
			JSONObject obj = null;
			if (jsonObject != null) {
				try {
					obj = new JSONObject(jsonObject);
				} catch (JSONException e) {
					e.printStackTrace();
					return null;
				}
				if (obj != null) {
					//AlarmContent   报警内容
					//AlarmTime      报警时间              (AlarmTime.length > 0)
					//LastComTime    最后汇报时间          (LastComTime.length > 0)
					//IsAttent       是否被关注            ("false"...."true") (attent.length > 0)
					//Direction      方向
					//IMEI           设备编号
					//BLatitude      当前纬度             (BLatitude.length > 0)
					//LocateType     定位类型            (lcateType.length > 0)
					//BLongitude     当前经度             (BLongitude.length > 0)
					//Longitude      GPS经度             (Longitude.length > 0)
					//Latitude       GPS纬度             (Latitude.length > 0)
					//PowerRate      电池电量             (PowerRate.length > 0)
					//MLatitude      火星纬度             (MLatitude.length > 0)
					//MLongitude     火星经度             (MLongitude.length > 0)
					//GpsRate        GPS信噪比
					//GsmRate		 GSM信号强度
					//DipperRate     北斗信噪比
					//Speed          速度
					//StopTime       设备停留时间（位置未改变）
					//TerId          设备ID               (TerId.length > 0)
					//TerName        设备的名称
					//TerTypeCode    产品类型的编码
					//RunStatus      系统状态
					//LocateTime     设备定位时间
					//1.解析AlarmContent
					if(obj.getString("AlarmContent") != null &&  obj.getString("AlarmContent").length() > 0) {
						device.setAlarmContent(obj.getString("AlarmContent"));
					}
					//2.解析AlarmTime     
					if(obj.getString("AlarmTime") != null &&  obj.getString("AlarmTime").length() > 0) {
						device.setAlarmDt(timeUtil.convertTimeToLong(obj.getString("AlarmTime")));
					}
					//3.解析LastComTime
					if(obj.getString("LastComTime") != null &&  obj.getString("LastComTime").length() > 0) {
						device.setLastCmdDt(timeUtil.convertTimeToLong(obj.getString("LastComTime")));
					}
					//4.解析IsAttent
					if(obj.optString("IsAttent") != null && obj.optString("IsAttent").length() > 0) {
						int follow = -1;
						// follow becomes 0 when the value is a suffix of "false", such as "false"
						// itself, and 1 when it is a suffix of "true". Any other text leaves the
						// Device's follow untouched because -1 is never stored.
						if("false".endsWith(obj.optString("IsAttent"))) {
							follow = 0;
						} else if("true".endsWith(obj.optString("IsAttent"))) {
							follow = 1;
						}
						if(follow != -1) {
							device.setFollow(follow);
						}
					}
					//5.方向 Direction
					if(obj.optString("Direction") != null) {
						// optInt yields 0 when Direction is missing or not numeric, so the
						// direction defaults to 0 rather than failing the parse.
						device.setDirect(obj.optInt("Direction"));
					}
					//6.设备编号   IMEI
					device.setImeiNo(obj.getString("IMEI"));
					//7.当前纬度 BLatitude 
					if(obj.getString("BLatitude") != null &&  obj.getString("BLatitude").length() > 0) {
						// Double.parseDouble throws on non-numeric text, and the parse returns null.
						device.setLat(Double.parseDouble(obj.getString("BLatitude")));
					}
					//8.定位类型 LocateType  
					if(obj.getString("LocateType") != null && obj.getString("LocateType").length() > 0) {
						String lcateType = "";
						// Each code is a single character and the value is non-empty, so endsWith
						// works as equality here: "1" stores the literal "GPS", while 2, 0, 4, 5,
						// 8, 3 and 6 store localized resource strings. Any other code stores the
						// empty string.
						if("1".endsWith(obj.getString("LocateType"))) {
							lcateType = "GPS";
						} else if("2".endsWith(obj.getString("LocateType"))) {
							lcateType = context.getResources().getString(R.string.base_station);
						} else if("0".endsWith(obj.getString("LocateType"))) {
							lcateType = context.getResources().getString(R.string.weizhi);
						} else if("4".endsWith(obj.getString("LocateType"))) {
							lcateType = context.getResources().getString(R.string.beidou_station);
						} else if("5".endsWith(obj.getString("LocateType"))) {
							lcateType = context.getResources().getString(R.string.gps_beidou_station);
						} else if("8".endsWith(obj.getString("LocateType"))) {
							lcateType = context.getResources().getString(R.string.nashi);
						} else if("3".endsWith(obj.getString("LocateType"))) {
							lcateType = context.getResources().getString(R.string.type_24G_text);
						} else if("6".endsWith(obj.getString("LocateType"))) {
							lcateType = context.getResources().getString(R.string.wifi_text);
						}
						device.setLocateType(lcateType);
					}
					//9.当前经度 BLongitude
					if(obj.getString("BLongitude") != null &&  obj.getString("BLongitude").length() > 0) {
						device.setLon(Double.parseDouble(obj.getString("BLongitude")));
					}
					
					//10.解析GPS经度 Longitude
					if(obj.getString("Longitude") != null &&  obj.getString("Longitude").length() > 0) {
						device.setLonGps(Double.parseDouble(obj.getString("Longitude")));
					}
					
					//11.解析GPS纬度 Latitude
					if(obj.getString("Latitude") != null &&  obj.getString("Latitude").length() > 0) {
						device.setLatGps(Double.parseDouble(obj.getString("Latitude")));
					}

					//12.电池电量 PowerRate
					if(obj.getString("PowerRate") != null &&  obj.getString("PowerRate").length() > 0) {
						// PowerRate must be an integer string: "85" stores 85, while "85.5" throws
						// and the whole parse returns null.
						device.setPowerRate(Integer.parseInt(obj.getString("PowerRate")));
					}
					
					//13.解析火星经度 MLongitude
					if(obj.getString("MLongitude") != null &&  obj.getString("MLongitude").length() > 0) {
						device.setgLon(Double.parseDouble(obj.getString("MLongitude")));
					}
					
					//14.解析火星纬度 MLatitude
					if(obj.getString("MLatitude") != null &&  obj.getString("MLatitude").length() > 0) {
						device.setgLat(Double.parseDouble(obj.getString("MLatitude")));
					}
					
					//15.GPS信噪比 GpsRate
					device.setGpsRate(obj.getString("GpsRate"));
					//GSM信号强度 GsmRate
					device.setGsmRate(obj.getString("GsmRate"));
					//16.北斗信噪比 DipperRate
					device.setDipperRate(obj.getString("DipperRate"));
					
					//17.速度 Speed
					if(obj.getString("Speed") != null) {
						/**
						 * 保留小数点后两位
						 */
						String Speed = obj.getString("Speed"); 
						// Reformatted to exactly two decimals, e.g. "3.1" becomes "3.10" and "12"
						// becomes "12.00". Non-numeric text throws, and the parse returns null.
						float speedFloat = Float.parseFloat(Speed);
						String SpeedResult = new DecimalFormat("0.00").format(speedFloat);
						device.setRate(SpeedResult);
					}
					//18.解析StopTime
					device.setStopDt(obj.getString("StopTime"));
					
					//19.解析TerId 
					if(obj.getString("TerId") != null &&  obj.getString("TerId").length() > 0) {
						// TerId must be an integer string. Text such as "12a" throws and discards
						// the whole Device.
						device.setTerId(Integer.parseInt(obj.getString("TerId")));
					}
					
					//20.解析TerName
					device.setTerName(obj.getString("TerName"));
					
					//21.解析TerTypeID
					if(obj.optString("TerTypeID") != null &&  obj.optString("TerTypeID").length() > 0) {
						// TerTypeID is optional: missing or empty leaves it unset, but non-numeric
						// text still throws.
						device.setTerTypeID(Integer.parseInt(obj.optString("TerTypeID")));
					}
					
					//22.解析TerTypeCode
					if(obj.optString("TerTypeCode") != null &&  obj.optString("TerTypeCode").length() > 0) {
						device.setTerTypeName(obj.optString("TerTypeCode"));
						// The global value and its stored copy under "TER_TYPE_NAME" are written
						// only when the code differs. They stay updated even if a later required
						// key throws and the parse returns null.
						if(!obj.optString("TerTypeCode").equals(MyApplication.terTypeName)) {
							MyApplication.terTypeName = obj.optString("TerTypeCode");
							SPUtils.putString(context, "TER_TYPE_NAME", MyApplication.terTypeName);
						}
					}
					
					//23.解析RunStatus
					if(obj.getString("RunStatus") != null &&  obj.getString("RunStatus").length() > 0) {
						int systemStatus = -1;
						// Maps "1"→0, "2"→1, "3"→3 and "0"→4. Unlike follow, any other code is
						// still stored, as -1, for example "7"→-1.
						if("1".equals(obj.getString("RunStatus"))) {
							systemStatus = 0;
						} else if("2".equals(obj.getString("RunStatus"))) {
							systemStatus = 1;
						} else if("3".equals(obj.getString("RunStatus"))) {
							systemStatus = 3;
						} else if("0".equals(obj.getString("RunStatus"))) {
							systemStatus = 4;
						}
						device.setTerUseStatuse(systemStatus);
					}
					
					//23.解析RunStatusName
					if(obj.getString("FullStatusDescription") != null &&  obj.getString("FullStatusDescription").length() > 0) {
						device.setRunStatusName(obj.getString("FullStatusDescription"));
					}
					
					//23.解析LocateTime
					if(obj.getString("LocateTime") != null &&  obj.getString("LocateTime").length() > 0) {
						device.setLocateTime(obj.getString("LocateTime"));
					}
					
					//24.解析StopTimeSpan(位置未改变的时间)
					if(obj.getString("StopTimeSpan") != null &&  !obj.getString("StopTimeSpan").equals("null")) {
						device.setStopTimeSpan(obj.getString("StopTimeSpan"));
					}
					
					//25.解析IsRecording
					if(obj.getString("IsRecording") != null &&  !obj.getString("IsRecording").equals("null")) {
						device.setIsRecording(obj.getString("IsRecording"));
						// The comparison reads via getString and the assignment via optString;
						// both give the same text here because the key is known to exist.
						if(!obj.getString("IsRecording").equals(MyApplication.isRecording)) {
							MyApplication.isRecording = obj.optString("IsRecording");
							SPUtils.putString(context, "TER_IS_RECORDING", MyApplication.isRecording);
						}
					}
				}
			} else {
				device = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return device;
	}
}
