/*
 * Marker type with no methods; ThreadHelper's executor wrappers implement it.
 */
package app.thread;

public interface Dispatcher {
}
