package com.aldatra.billing
