package com.calbevio.app.domain.user;

/**
 * Where care takes place: at the family's home (visit) and/or at the foster's home (receive).
 */
public class FosterLocation {

    private boolean visit;
    private boolean receive;

    public boolean isVisit() {
        return visit;
    }

    public void setVisit(boolean visit) {
        this.visit = visit;
    }

    public boolean isReceive() {
        return receive;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }
}
