/*
 * Holds the client event hub; getEvents returns the same object as events().
 */
package xaero.lib.client;

import xaero.lib.client.event.ClientEventsFabric;

public record XaeroLibClientFabric(ClientEventsFabric events) {
    public ClientEventsFabric getEvents() { return events; }
}
