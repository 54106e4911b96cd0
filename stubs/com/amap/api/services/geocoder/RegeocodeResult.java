// Stand-in for AMap's RegeocodeResult (search SDK not served here): the app only names the type.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
