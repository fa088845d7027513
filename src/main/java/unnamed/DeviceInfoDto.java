/*
 * Immutable pair of a MAC string and a name, with value equality and hashing over both fields in
 * order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DeviceInfoDto {
  public final String mac;
  public final String name;

  public DeviceInfoDto(String mac, String name) {
    this.mac = mac;
    this.name = name;
  }

  @Override
  public final boolean equals(Object other) {
    // The instanceof test also rejects null, so equals(null) returns false before the identity
    // check.
    if (!(other instanceof DeviceInfoDto)) {
      return false;
    }
    if (this == other) {
      return true;
    }
    DeviceInfoDto that = (DeviceInfoDto) other;
    // Both fields go into lists in the same order, so a null mac or name equals another null in
    // that slot.
    List thisFields = CollectionsKt.listOf(new String[]{this.mac, this.name});
    List otherFields = CollectionsKt.listOf(new String[]{that.mac, that.name});
    return Intrinsics.areEqual(thisFields, otherFields);
  }

  @Override
  public final int hashCode() {
    // Hashes the same two-element list that equals compares, so equal objects get equal hash
    // codes.
    return CollectionsKt.listOf(new String[]{this.mac, this.name}).hashCode();
  }

  @Override
  public final String toString() {
    return "DeviceInfoDto(mac=" + this.mac + ", name=" + this.name + ")";
  }
}
