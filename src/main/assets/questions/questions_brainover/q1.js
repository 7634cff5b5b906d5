window.question = { text: "3 × 4 = ?", answers: ["7", "12", "14"], right: 1 };
