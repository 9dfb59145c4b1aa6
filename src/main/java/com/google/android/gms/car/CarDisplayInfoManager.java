package com.google.android.gms.car;

/**
 * Information about one car display. The car object has no such manager, so
 * CarApi.getCarDisplayInfoManager answers null.
 */
public interface CarDisplayInfoManager {
}
