package app.info;

public interface ValueProvider {

    /**
     * Values are looked up by integer key, as int or long.
     */
    int getInt(int key);

    long getLong(int key);

}
