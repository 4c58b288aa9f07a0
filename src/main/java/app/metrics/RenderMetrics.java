/*
 * Chainable holder for render and landing-page measurements that ReportManager turns into query
 * parameters.
 */
package app.metrics;

public class RenderMetrics {
    /**
     * Every field starts at -1, meaning not measured. ReportManager.report leaves out any field
     * still at -1, so 0 is sent as a real value.
     */
    private int isRender = -1;
    private int renderTime = -1;
    private int isLandingPageLoad = -1;
    private int landingPageLoadTime = -1;
    private int isDeeplinkLoad = -1;

    public int isDeeplinkLoad() {
        return isDeeplinkLoad;
    }

    public int isLandingPageLoad() {
        return isLandingPageLoad;
    }

    public RenderMetrics setIsLandingPageLoad(int value) {
        this.isLandingPageLoad = value;
        return this;
    }

    public int isRender() {
        return isRender;
    }

    public RenderMetrics setLandingPageLoadTime(int value) {
        this.landingPageLoadTime = value;
        return this;
    }

    public int getLandingPageLoadTime() {
        return landingPageLoadTime;
    }

    public int getRenderTime() {
        return renderTime;
    }
}
