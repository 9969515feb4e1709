// Stand-in for the beacon SDK's PCI class (com.tordano.beacon), which is not in the tree and has
// no registry coordinates: the one callback TaskRunnable type 2 forwards to; no beacon service
// runs, so it does nothing.
package com.tordano.beacon;

public class PCI {
    public static void b(PCI pci, String message) {
    }
}
