/*
 * Copies one maintenance record, its linked device and its use area into plain string fields for
 * an export row, with accessors generated by Lombok. The no-argument constructor leaves every
 * field null, and the mapping constructor never sets the two staff fields.
 */
package cn.belrilia.core.model.device.vo;

import cn.belrilia.core.model.device.Devicemaintenance;
import cn.belrilia.core.util.DateUtil;
import lombok.Data;

@Data
public class DevicemaintainExportVO {

    private String devicename;
    private String deviceno;
    private String devicemodel;
    private String usearea;
    private Object deviceStaff;
    private String maintereason;
    private String mainteresult;
    private String maintetime;
    private String maintecoust;
    private Object acceptorStaff;

    public DevicemaintainExportVO(){

    }
    public DevicemaintainExportVO(Devicemaintenance item){
        if(item != null){
            this.maintereason = item.getMaintereason();
            this.mainteresult = item.getMainteresult();
            // A missing cost exports as "0" rather than null.
            this.maintecoust = item.getMaintecoust() != null ? item.getMaintecoust().toString() : "0";
            // A missing time exports as an empty string; otherwise DateUtil formats it.
            this.maintetime = item.getMaintetime() != null ? DateUtil.formatDate(item.getMaintetime()) : "";
        }
        // Without a linked device, the model, name and number stay null.
        if(item != null && item.getDevice() != null){
            this.devicemodel = item.getDevice().getDevicemodel();
            this.devicename = item.getDevice().getDevicename();
            this.deviceno = item.getDevice().getDeviceno();
        }

        if(item != null && item.getUsearea() != null){
            this.usearea = item.getUsearea().getFullname();
        }
    }
}
