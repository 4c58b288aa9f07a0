// Stand-in for cling's UpnpServiceConfiguration, under the obfuscated name the app calls.
package OooO0OO.OooO0O0.OooO00o.OooO0oo;

/**
 * The stack's configuration; the stand-in has nothing to configure.
 */
public class OooO0O0_2 {
}
