// Stand-in for cling's UpnpServiceConfiguration.
package org.fourthline.cling;

/**
 * The stack's configuration; the stand-in has nothing to configure.
 */
public class UpnpServiceConfiguration {
}
