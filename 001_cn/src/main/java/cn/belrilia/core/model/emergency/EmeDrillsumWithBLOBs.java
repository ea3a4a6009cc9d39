/*
 * Extends EmeDrillsum with three long text fields. Each setter trims its input and keeps null, so
 * a whitespace-only value is stored as an empty string. EmeDrill holds one instance in its summary
 * field.
 */
package cn.belrilia.core.model.emergency;

public class EmeDrillsumWithBLOBs extends EmeDrillsum {
    private String sumOutline;

    private String sumProcess;

    private String resultissue;

    public String getSumOutline() {
        return sumOutline;
    }

    public void setSumOutline(String sumOutline) {
        this.sumOutline = sumOutline == null ? null : sumOutline.trim();
    }

    public String getSumProcess() {
        return sumProcess;
    }

    public void setSumProcess(String sumProcess) {
        this.sumProcess = sumProcess == null ? null : sumProcess.trim();
    }

    public String getResultissue() {
        return resultissue;
    }

    public void setResultissue(String resultissue) {
        this.resultissue = resultissue == null ? null : resultissue.trim();
    }
}
