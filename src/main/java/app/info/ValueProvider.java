/*
 * Gives a daily upload cap and a minimum upload interval per key.
 */
package app.info;

public interface ValueProvider {

    int getDailyUploadMax(int key);

    long getMinUploadInterval(int key);

}
