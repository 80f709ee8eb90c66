// Stand-in for com.amap.api.services.geocoder.GeocodeResult (AMap search SDK: search needs AMap's
// servers): the result type of forward geocoding, which the tree never asks for.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
