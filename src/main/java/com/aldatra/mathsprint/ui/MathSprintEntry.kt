package com.aldatra.mathsprint.ui
