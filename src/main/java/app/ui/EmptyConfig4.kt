package app.ui

class EmptyConfig4 {
    // 기본 생성자
}
