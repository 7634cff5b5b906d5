// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): a trace that records nothing.
package com.google.firebase.perf.metrics

class Trace(val name: String) {
    fun start() {}

    fun stop() {}

    fun putAttribute(attribute: String, value: String) {}

    fun incrementMetric(metricName: String, incrementBy: Long) {}
}
