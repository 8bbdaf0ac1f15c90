/*
 * Bean holding an old and a new salary as nullable Long values, read and written through plain
 * getters and setters.
 */
package nl.torvazo.jsf.beans;

public class SalaryBean {
    /**
     * Both start as null until a setter is called.
     */
    Long oldSalary, newSalary;


    public SalaryBean() {
        super();
    }

    public void setOldSalary(Long oldSalary) {
        this.oldSalary = oldSalary;
    }

    public Long getOldSalary() {
        return oldSalary;
    }

    public void setNewSalary(Long newSalary) {
        this.newSalary = newSalary;
    }

    public Long getNewSalary() {
        return newSalary;
    }
}
