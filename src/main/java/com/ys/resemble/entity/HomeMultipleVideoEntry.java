package com.ys.resemble.entity;

/**
 * A home video module as HomeMultipleVideoStub holds it; nothing reads its fields.
 */
public class HomeMultipleVideoEntry {
}
