/*
 * Main Android activity that inherits all its behavior from Capacitor's BridgeActivity.
 */
package mere.ram.toyou;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
