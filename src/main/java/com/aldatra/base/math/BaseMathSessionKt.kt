package com.aldatra.base.math
