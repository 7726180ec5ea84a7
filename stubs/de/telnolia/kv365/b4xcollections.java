// The B4XCollections module as B4A compiles it into the app's package: the same module as
// b4a.example.b4xcollections.
package de.telnolia.kv365;

public class b4xcollections extends b4a.example.b4xcollections {
}
