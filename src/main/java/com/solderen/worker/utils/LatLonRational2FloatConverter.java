/*
 * Converts a degrees/minutes/seconds coordinate string of three comma-separated rationals, plus a
 * direction letter, into signed decimal degrees. South and west come out negative. An empty input
 * or any parsing failure returns 0, which matches a real coordinate on the equator or prime
 * meridian.
 */
package com.solderen.worker.utils;

import com.blankj.utilcode.util.StringUtils;

/**
 * 给gps经纬度，经纬度方向(东西南北)格式是数组拼接的去取经纬度的值
 * 经纬度方向的判断：LatitudeRef、LongitudeRef标签表明。
 */
public class LatLonRational2FloatConverter {

    /**
     * 按照标签表示的经、纬度方向，正数、负数，分别代表 东|西 、北|南
     *
     * @param rational   Latitude or Longitude degrees, the rational presentation
     * @param direction Latitude reference or Longitude reference
     * @return The float presentation of corresponding degrees
     */
    public static double convertRationalLatLonToFloat(String rational, String direction) {
        if (StringUtils.isEmpty(rational) || StringUtils.isEmpty(direction)) {
            return 0;
        }
        try {
            // Expects text like "30/1,15/1,3600/100". Fewer than three parts, or a part without
            // "/", throws ArrayIndexOutOfBoundsException and yields 0.
            String[] parts = rational.split(",");
            String[] pair;
            //经度、维度
            pair = parts[0].split("/");
            // An unparsable numerator becomes 0 and an unparsable denominator becomes 1, so one
            // bad field is quietly treated as 0 or as a whole number.
            double degrees = parseDouble(pair[0].trim(), 0)
                    / parseDouble(pair[1].trim(), 1);

            pair = parts[1].split("/");
            //分
            double minutes = parseDouble(
                    pair[0].trim(), 0)
                    / parseDouble(pair[1].trim(), 1);

            pair = parts[2].split("/");
            //秒
            double seconds = parseDouble(
                    pair[0].trim(), 0)
                    / parseDouble(pair[1].trim(), 1);

            // For "30/1,15/1,3600/100": 30 + 15/60 + 36/3600 = 30.26. With direction "S" the
            // result is -30.26.
            double result = (minutes / 60) + degrees + (seconds / (60 * 60));

            if ("S".equals(direction) || "W".equals(direction)) {
                // The value is narrowed to float precision, then widened back to double.
                return (float) -result;
            }
            return (float) result;

        } catch (NumberFormatException e) {
            return 0;
        } catch (ArrayIndexOutOfBoundsException e) {
            return 0;
        } catch (Throwable e) {
            return 0;
        }

    }

    /**
     * Any failure, including a null string, gives the caller's default instead of an exception.
     */
    private static double parseDouble(String doubleValue, double defaultValue) {
        try {
            return Double.parseDouble(doubleValue);
        } catch (Throwable t) {
            return defaultValue;
        }
    }
}
