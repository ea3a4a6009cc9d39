/*
 * Byte codes for attachment kinds on a reform item, grouped by tens: 31–34 for the item itself,
 * 11–14 for material after reform, and 21–24 for daily-patrol material. Each group is ordered
 * image, audio, video, other.
 */
package cn.belrilia.core.framework.enums;

public enum ReformFileType {
    /**
     * 整改项图片
     */
    reformImage("整改项图片", (byte) 31),
    /**
     * 整改项音频
     */
    reformAudio("整改项音频", (byte) 32),
    reformVideo("整改项视频", (byte) 33),
    otherFile("其他资料", (byte) 34),

    /**
     * 整改后资料附件
     */
    reformAfterImage("整改后图片", (byte) 11),
    reformAfterAudio("整改后音频", (byte) 12),
    reformAfterVideo("整改后视频", (byte) 13),
    otherFileAfter("其他整改后资料", (byte) 14),

    dailySceneReformImage("日常巡查图片", (byte) 21),
    dailySceneReformAudio("日常巡查音频", (byte) 22),
    dailySceneReformVideo("日常巡查视频", (byte) 23),
    dailySceneOtherFile("日常巡查其他资料", (byte) 24);

    private String name;
    private Byte value;

    ReformFileType(String name, Byte value) {
        this.name = name;
        this.value = value;
    }


    /**
     * 按照索引找到对应的枚举数据
     *
     * @param index 索引
     * @return
     */
    public static String getName(Byte index) {
        // A null code returns null at once. Otherwise equals compares Byte values, so
        // getName((byte) 12) gives the label of reformAfterAudio and an unlisted code such as 15
        // gives null.
        if (index == null) {
            return null;
        }
        for (ReformFileType c : ReformFileType.values()) {
            if (c.getValue().equals(index)) {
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

    public Byte getValue() {
        return value;
    }

    public void setValue(Byte index) {
        this.value = index;
    }
}
