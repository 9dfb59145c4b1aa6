/*
 * Holds a large set of scalar, string, nested and list fields, with one default instance
 * registered through aj.C at class load. New instances, the default included, come from the
 * private constructor, so each starts with the same non-null string defaults. The dispatch method
 * hands out the default instance, fresh instances, a MessageBuilder, or the results of z and aj.w.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.an;
import com.google.c.ao;
import com.google.c.ap;
import com.google.c.bi;

public final class CacheConfig2 extends aj implements bi {
  private static final CacheConfig2 DEFAULT_INSTANCE;
  private int version_;
  private int ownerId_;
  private CacheSource source_;
  private int storageType_;
  private CacheKeySpec keySpec_;
  private int hitScore_;
  private CacheLimits limits_;
  private int localAllocSizeKb_;
  private long cdbCreationTimeMs_;
  private CacheStats stats_;
  private int backendAllocSizeKb_;
  private int globalAllocSizeKb_;
  private int activeVersion_;
  private boolean enabled_;
  private CacheSchedule schedule_;
  private long ramSize_;
  private CacheOwner owner_;
  private CacheRetention retention_;
  private CacheEviction eviction_;
  private CacheReplication replication_;
  private CachePartition partition_;
  private CacheCompression compressionConfig_;
  private CacheEncryption encryption_;
  private int activeServerVersion_;
  private int cdbTaskId_;
  private int retryLimit_;
  private int priority_;
  private boolean deleted_;
  private long lastRefresh_;
  private long modifiedTimeMs_;
  private int shardCount_;
  private int bitField0_;
  private int bitField1_;
  private int bitField2_;
  private int cachePolicy_;
  private long ttlSeconds_;
  private int statusCode_;
  private int attemptCount_;
  private int delayMillis_;
  private CacheIndexInfo indexInfo_;
  private int maxHits_;
  private int minHits_;
  private int bucketIndex_;
  private int shardIndex_;
  private CacheMetrics metrics_;
  private CacheAccess access_;
  private CacheSnapshot snapshot_;
  private String name_;
  private String namespace_;
  private int index_;
  private String category_;
  private String domain_;
  private int numIndexes_;
  /**
   * The list-typed fields here and below are filled by field initializers, which run before the
   * constructor body on every instance.
   */
  private ap instance_ = v();
  private ap timespan_ = v();
  private String type_;
  private String dataFormat_;
  private String compression_;
  private String encoding_;
  private String serverZone_;
  private an loadRank_ = t();
  private String expiryPolicy_;
  private String cacheId_;
  private ao bucket_ = u();

  /**
   * String fields start as empty strings rather than null, index_ starts at -1 and numIndexes_ at
   * 1; every other scalar stays 0 or false, and fields of the other Cache types stay null.
   */
  private CacheConfig2() {
    name_ = "";
    namespace_ = "";
    index_ = -1;
    category_ = "";
    domain_ = "";
    numIndexes_ = 1;
    type_ = "";
    dataFormat_ = "";
    compression_ = "";
    encoding_ = "";
    serverZone_ = "";
    expiryPolicy_ = "";
    cacheId_ = "";
  }

  @Override
  protected final Object b(int methodToInvoke, Object arg0) {
    // Code 3 passes the default instance and the entry array to z; the array holds
    // CacheModeVerifier.INSTANCE among its entries.
    switch (methodToInvoke - 1) {
      case 2:
        return z(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", CacheModeVerifier.INSTANCE, "", "", "", "", ""});
      case 3:
        // Unlike most of the smaller types, code 4 uses the private constructor, so a new instance
        // gets the same defaults as the default instance: index_ -1, numIndexes_ 1 and empty
        // strings.
        return new CacheConfig2();
      case 4:
        return new MessageBuilder((byte[][][]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aj.w(CacheConfig2.class);
      default:
        break;
    }
    return null;
  }

  static {
    // The local is assigned first and then published to both the static field and aj.C, so both
    // refer to the same object.
    CacheConfig2 defaultInstance = new CacheConfig2();
    DEFAULT_INSTANCE = defaultInstance;
    aj.C(CacheConfig2.class, defaultInstance);
  }

  static CacheConfig2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
