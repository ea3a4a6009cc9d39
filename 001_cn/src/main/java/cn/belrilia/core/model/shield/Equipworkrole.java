/*
 * Mutable holder for one record that joins a work id to a shield id, with a custom cycle string
 * and a count and a cycle, each stored as a Long beside a Byte unit. Every accessor except
 * setCustomcycle simply reads or writes its field.
 */
package cn.belrilia.core.model.shield;

public class Equipworkrole {
    private Integer id;

    private Integer workid;

    private Integer shieldid;

    private String customcycle;

    /**
     * Held as a Long, whereas EquipworkroleVO holds count as an Integer and its unit as a String
     * rather than a Byte.
     */
    private Long count;

    private Byte countunit;

    private Long cycle;

    private Byte cycleunit;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getWorkid() {
        return workid;
    }

    public void setWorkid(Integer workid) {
        this.workid = workid;
    }

    public Integer getShieldid() {
        return shieldid;
    }

    public void setShieldid(Integer shieldid) {
        this.shieldid = shieldid;
    }

    public String getCustomcycle() {
        return customcycle;
    }

    public void setCustomcycle(String customcycle) {
        // Null stays null; any other value is stored with outer whitespace removed, so " x " is
        // kept as "x" and a blank string becomes empty.
        this.customcycle = customcycle == null ? null : customcycle.trim();
    }

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public Byte getCountunit() {
        return countunit;
    }

    public void setCountunit(Byte countunit) {
        this.countunit = countunit;
    }

    public Long getCycle() {
        return cycle;
    }

    public void setCycle(Long cycle) {
        this.cycle = cycle;
    }

    public Byte getCycleunit() {
        return cycleunit;
    }

    public void setCycleunit(Byte cycleunit) {
        this.cycleunit = cycleunit;
    }
}
