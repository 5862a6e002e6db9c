/*
 * Checks that the compiled R and BuildConfig constants match the ids.txt and badging.txt listings
 * read from target.
 */
package com.Landevio.HoneyRushExpedition;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import org.junit.Test;

public class PackageTest {
  @Test
  public void everyIdAddressesItsResource() throws Exception {
    Set<String> r = new HashSet<>();
    for (Class<?> type : R.class.getClasses())
      for (Field f : type.getFields())
        r.add(String.format("%s/%s = 0x%08x", type.getSimpleName(), f.getName(), f.getInt(null)));
    String ids = Files.readString(Path.of("target/ids.txt"));
    // Dropping the application-id prefix and turning dots into underscores lets each listed line
    // match R's field naming; comparing as sets ignores line order and duplicates.
    assertEquals(Set.of(ids.replace(BuildConfig.APPLICATION_ID + ":", "").replace('.', '_').split("\n")), r);
  }

  @Test
  public void packageIsBuildConfig() throws Exception {
    // Only the badging text before the first " platform" is compared.
    assertEquals("package: name='" + BuildConfig.APPLICATION_ID + "' versionCode='" + BuildConfig.VERSION_CODE
        + "' versionName='" + BuildConfig.VERSION_NAME + "'",
        Files.readString(Path.of("target/badging.txt")).split(" platform")[0]);
  }
}
