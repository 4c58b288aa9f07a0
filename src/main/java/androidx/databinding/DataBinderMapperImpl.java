/*
 * Its constructor adds the com.ys.resemble package's generated mapper, the only one merged here.
 */
package androidx.databinding;

/**
 * The entry point DataBindingUtil loads by name: the app's mapper, which in turn collects the
 * libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ys.resemble.DataBinderMapperImpl());
  }
}
