package core;

/** A full primitive of a key (Registry.addPrimitive takes it or a plain primitive). */
public interface DeviceInfo {
}
