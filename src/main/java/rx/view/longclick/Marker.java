/*
 * Declares an empty, package-private annotation type with default class retention.
 */
package rx.view.longclick;

@interface Marker {
}
