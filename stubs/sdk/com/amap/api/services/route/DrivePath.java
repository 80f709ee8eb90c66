// Stand-in for com.amap.api.services.route.DrivePath (AMap search SDK: search needs AMap's
// servers).
package com.amap.api.services.route;

import java.util.List;

public class DrivePath {
    private final List<DriveStep> steps;

    public DrivePath(List<DriveStep> steps) {
        this.steps = steps;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }
}
