package com.google.cache.model;

// A message type used only as a field type; none of its members is used.
final class CacheReplication {
}
