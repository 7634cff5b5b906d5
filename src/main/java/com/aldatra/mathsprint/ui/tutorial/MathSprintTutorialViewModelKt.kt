package com.aldatra.mathsprint.ui.tutorial
