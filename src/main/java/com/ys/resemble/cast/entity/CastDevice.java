/*
 * Lets cast code hold a device of any type T and get it back through getDevice.
 */
package com.ys.resemble.cast.entity;

/**
 * Hands over the device a cast works with.
 */
public interface CastDevice<T> {
    T getDevice();
}
