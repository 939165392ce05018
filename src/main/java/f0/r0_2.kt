package f0

typealias r0_2 = androidx.compose.runtime.DisposableEffectResult
