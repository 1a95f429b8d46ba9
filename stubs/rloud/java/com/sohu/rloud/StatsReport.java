/*
 * Stand-in for the video SDK's StatsReport (no media here): one report of a stream's statistics.
 */
package com.sohu.rloud;

public class StatsReport {
}
