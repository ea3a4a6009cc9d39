/*
 * Defines two push message types keyed by an int index.
 */
package cn.belrilia.core.framework.enums;

/**
 * 推送消息类型
 *
 */
public enum PushMessageTypeEnum {

    A1("通知", 1),

    A2("提醒", 2);

    private  String name;

    private int index;

    PushMessageTypeEnum(String name,int index){
        this.name=name;
        this.index=index;
    }


    public static PushMessageTypeEnum getType(int type){

        for (PushMessageTypeEnum pmte:PushMessageTypeEnum.values()) {
            if (pmte.getIndex()==type){
                return  pmte;
            }
        }

        // Any index other than 1 or 2 falls back to A2 instead of null, so getType(0) and
        // getType(7) both return A2 and callers never receive null.
        return A2;

    }

    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
