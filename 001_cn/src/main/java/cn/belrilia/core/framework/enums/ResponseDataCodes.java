/*
 * Codes agreed with the front end for save results: each has a name, a message and an int value of
 * -1, 0 or 1.
 */
package cn.belrilia.core.framework.enums;

/**
 * 与前端约定消息提示方式
 *
 */
public enum ResponseDataCodes {

    error("error","保存失败",-1),
    nonething("nonething","保存成功，不做其他操作",0),
    callback("callback","保存成功，有回调",1);

    private  String name;
    private  int value;
    private  String content;



    /**
     * Parameters run name, content, value, unlike the field order above, so the constants list the
     * message before the number.
     */
    ResponseDataCodes(String name, String content,int value){
        this.name=name;
        this.value=value;
        this.content=content;
    }

    public static String  getName(int index){
        for(ResponseDataCodes c:ResponseDataCodes.values()){
            // getName(1) returns "callback"; a value such as 2 matches nothing and returns null.
            if(c.getValue()==index){
                return c.name;
            }
        }
        return null;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public int getValue() {
        return value;
    }
    public void setValue(int index) {
        this.value = index;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
