/*
 * Records which household tasks a foster is willing to take on, as five independent flags that all
 * start false.
 */
package com.calbevio.app.domain.user;

public class FosterChores {

    /**
     * Each flag is a primitive, so unlike the boxed fields in FosterProperties there is no unknown
     * state.
     */
    private boolean chores;
    private boolean driving;
    private boolean shopping;
    private boolean cooking;
    private boolean homework;

    public void setChores(boolean chores) {
        this.chores = chores;
    }

    public void setDriving(boolean driving) {
        this.driving = driving;
    }

    public void setShopping(boolean shopping) {
        this.shopping = shopping;
    }

    public void setCooking(boolean cooking) {
        this.cooking = cooking;
    }

    public void setHomework(boolean homework) {
        this.homework = homework;
    }

    public boolean isChores() {
        return this.chores;
    }

    public boolean isDriving() {
        return this.driving;
    }

    public boolean isShopping() {
        return this.shopping;
    }

    public boolean isCooking() {
        return this.cooking;
    }

    public boolean isHomework() {
        return this.homework;
    }

    /**
     * True as soon as any one flag is set; with all five false, as in a fresh instance, it returns
     * false.
     */
    public boolean isWillingTo() {
        return (isChores() || isDriving() || isShopping() || isCooking() || isHomework());
    }
}
