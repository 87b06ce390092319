/*
 * Launches the app through Capacitor's BridgeActivity, adding no behavior of its own.
 */
package gmbh.eurofracht.portal;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
