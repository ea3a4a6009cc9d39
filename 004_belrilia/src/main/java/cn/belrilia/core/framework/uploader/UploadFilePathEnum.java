/*
 * Maps upload categories to the subdirectory names that UploadFileParameter.getUploadFilePath
 * uses, with a lookup by int code that never returns null.
 */
package cn.belrilia.core.framework.uploader;

public enum UploadFilePathEnum {

    Common(0, "通用文件", "common"),
    /**
     * Shares code 0 with Common, so getCode(0) always returns Common, which is declared first.
     */
    FACE_AUTH(0,"人脸认证","faceAuth"),
    CERT(2, "证书", "cert"),
    ProductFlow(3, "工艺流程图", "productFlow"),
    ;
    private int code;
    private String desc;
    private String path;



    UploadFilePathEnum(int code,String desc,String path){
        this.code = code;
        this.path = path;
        this.desc = desc;
    }
    public int getCode(){
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getPath() {
        return path;
    }

    /**
     * An unknown code such as 1 falls back to Common instead of null.
     */
    public static UploadFilePathEnum getCode(int code){
        for(UploadFilePathEnum c : UploadFilePathEnum.values()){
            if(c.getCode() == code){
                return c;
            }
        }
        return UploadFilePathEnum.Common;
    }
}
