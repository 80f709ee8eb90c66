// Stand-in for com.amap.api.services.geocoder.RegeocodeAddress (AMap search SDK: search needs
// AMap's servers).
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress;

    public RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
