/*
 * Serializable model of a robot bound to the user, holding ownership, identity, network, battery,
 * storage and child data. Lombok supplies the accessors, but equality and hash codes use sn alone,
 * so two instances with the same sn match in sets and maps even when their other fields differ.
 * The helper methods derive values from lineStatus, charging and storage, and updateDeviceInfo
 * overwrites the device-reported fields from a fresh response.
 */
package com.pellero.palmesh.biz.model;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.http.constants.DeviceLineStatus;
import com.pellero.palmesh.biz.http.constants.UserRelationType;
import com.pellero.palmesh.biz.http.constants.UserRoleType;
import com.pellero.palmesh.biz.http.dto.RobotDeviceInfoResp;
import com.pellero.palmesh.biz.model.robotconfig.RobotConfig;
import com.pellero.palmesh.biz.model.robotconfig.Storage;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * equals / hashCode 只比较 sn
 */
@Data
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
@Keep
public class UserRobot implements Serializable {
    /**
     * ip行者管理员id
     */
    private String adminId;
    private String bindId;
    /**
     * 管理员 + 成员
     */
    private List<String> members;
    /**
     * 用户角色
     */
    private UserRoleType userRole;
    /**
     * 机器人唯一标识码
     */
    @EqualsAndHashCode.Include
    private String sn;
    /**
     * 机器人名称
     */
    private String name;

    /**
     * wifi mac地址
     */
    private String wifiMac;
    /**
     * 蓝牙mac地址
     */
    private String btMac;
    /**
     * 在线状态
     */
    private DeviceLineStatus lineStatus;
    /**
     * ip行者id
     */
    private String ipId;

    /**
     * ip行者名称
     */
    private String ipName;
    /**
     * ip行者描述
     */
    private String ipDesc;

    /**
     * 电量百分比
     */
    private int power;
    /**
     * 是否充电中 ：1是 ，0否
     */
    private int charging;

    /**
     * 配置信息
     */
    private RobotConfig config;
    /**
     * 存储空间信息
     */
    private Storage storage;

    /**
     * 固件版本
     */
    private String version;
    /**
     * 当前连接的wifi名称
     */
    private String wifiName;
    /**
     * 当前连接wifi的信号值
     */
    private Integer rssi;
    /**
     * 机器人群聊组id
     */
    private String imGroupId;

    /**
     * 儿童信息, 可能为null
     */
    private ChildInfo child;
    /**
     * 用户与机器人的关系
     */
    private UserRelationType relation;

    /**
     * 创建日期时间戳
     */
    private long createdDate;

    public boolean isOnline(){
        return lineStatus == DeviceLineStatus.ONLINE;
    }

    /**
     * Only the value 1 counts as charging, so 0 or any other value reads as not charging.
     */
    public boolean isCharging(){
        return charging == 1;
    }


    /**
     * Unknown storage is reported as Long.MAX_VALUE, so free space reads as unlimited; otherwise a
     * total of 1000 with 400 used gives 600.
     */
    public long getLeftStorageSpace(){
        if(storage == null) return Long.MAX_VALUE;
        return storage.getTotalSpace() - storage.getUsedSpace();
    }

    /**
     * A null response leaves the object unchanged. Otherwise each listed field takes the
     * response's value, including nulls, while identity, ownership, online status and child data
     * are kept.
     */
    public void updateDeviceInfo(RobotDeviceInfoResp deviceInfo){
        if(deviceInfo == null) return;
        this.wifiMac = deviceInfo.getWifiMac();
        this.btMac = deviceInfo.getBtMac();
        this.storage = deviceInfo.getStorage();
        this.config = deviceInfo.getConfig();
        this.power = deviceInfo.getPower();
        this.wifiName = deviceInfo.getWifiName();
        this.version = deviceInfo.getVersion();
        this.rssi = deviceInfo.getRssi();
        this.charging = deviceInfo.getCharging();
    }
}
