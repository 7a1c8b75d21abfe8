/*
 * The main entry builds the common event hub and then marks the library loaded. The client entry
 * builds the client holder. Each getter returns null until its matching entry has run.
 */
package xaero.lib;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import xaero.lib.client.XaeroLibClientFabric;
import xaero.lib.client.event.ClientEventsFabric;
import xaero.lib.common.event.CommonEventsFabric;

// The "main" and "client" entrypoint; the loader uses one instance for both.
public class XaeroLibFabric extends XaeroLib implements ModInitializer, ClientModInitializer {
    private CommonEventsFabric commonEvents;
    private XaeroLibClientFabric clientFabric;

    @Override
    public void onInitialize() {
        commonEvents = new CommonEventsFabric();
        // This runs after commonEvents is set, so once the library counts as loaded it already has
        // its hub.
        onLoaded();
    }

    @Override
    public void onInitializeClient() {
        clientFabric = new XaeroLibClientFabric(new ClientEventsFabric());
    }

    public CommonEventsFabric getCommonEvents() { return commonEvents; }
    public XaeroLibClientFabric getClientFabric() { return clientFabric; }
}
