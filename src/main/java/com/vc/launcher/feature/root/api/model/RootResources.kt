package com.vc.launcher.feature.root.api.model
