// Stand-in for com.amap.api.services.route.WalkRouteResult (AMap search SDK: search needs AMap's
// servers): a result type of RouteSearch.OnRouteSearchListener; the stand-in plans drive routes
// only.
package com.amap.api.services.route;

/**
 * Empty in this stub, unlike AMap's, which holds the walk paths.
 */
public class WalkRouteResult {
}
