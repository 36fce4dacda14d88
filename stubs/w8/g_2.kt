// Stands in for kotlinx-serialization's SerialDescriptor under its minified name; hands on to it (members in app/dispatch/SerialDescriptorMembers.kt).
package w8

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
